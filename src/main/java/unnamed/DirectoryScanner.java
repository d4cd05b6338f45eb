package unnamed;

/**
 * Owner of a DirectoryFilter.
 */
public class DirectoryScanner {
}
