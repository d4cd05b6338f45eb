/*
 * Chainable setter contract: withTag takes a string and returns a TagSetter.
 */
package unnamed;

public interface TagSetter {

	public TagSetter withTag(String s);
}
