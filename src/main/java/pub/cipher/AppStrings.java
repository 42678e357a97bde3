package pub.cipher;

/**
 * Plain texts of the ad log lines: a prefix, the screen's tag, then what happened.
 */
public class AppStrings {
    public static final String adLogPrefix = "Interstitial ad ";
    public static final String loadRequestedSuffix = ": load requested";
    public static final String loadFailedSuffix = ": load failed";
    public static final String closedSuffix = ": closed";
    public static final String showNextSuffix = ": showing the next ad";
    public static final String openedSuffix = ": opened";
    public static final String cpuCoolerTag = "CPU Cooler";
}
