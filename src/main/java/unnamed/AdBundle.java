package unnamed;

import java.util.List;

/**
 * A data tuple holding an ad unit, a key and a list.
 */
public final class AdBundle {

    public AdUnit unit;

    public String key;

    public List ads;

    public AdBundle() {
    }

}
