package unnamed;

/**
 * The callback type that ToolTipView keeps for clicks on a tooltip
 * (setOnToolTipViewClickedListener); nothing calls it yet.
 */
public interface ToolTipClickListener {
}
