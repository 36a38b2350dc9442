package fragments;

/** The fragments' companion objects, which hold nothing of their own. */
public class FragmentCompanion {
}
