package guide;

/** The help topics; the details screen gets one under ARG_HELP_TYPE. */
public enum HelpType {
}
