package videoapp.maxvideo.dream;

/**
 * Static state shared across activities. Values last as long as the process does.
 */
public class PlayerState {
	public static String appTitle = "HD video Player";
	public static String lastPath = "";
	public static String lastFolder = "";

	public static int screenMode;
	public static int screenSizeIndex = 0;

	public static int lastIndex = 0;
	public static String duration;
	public static String bucketName;
	public static int selectedPosition;
	public static int orientation;

	/**
	 * 1 is set when share or more-options pauses playback.
	 */
	public static int paused=0;

	public static int speed=1;

	public static int timeoutMs;

}
