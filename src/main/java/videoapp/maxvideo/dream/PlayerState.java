package videoapp.maxvideo.dream;

/**
 * Static state shared across activities. Values last as long as the process does.
 */
public class PlayerState {
	public static String appTitle = "HD video Player";
	public static String lastPath = "";
	public static String lastFolder = "";

	public static int screenMode;
	/** The slides the next touch on the video plays: 0 slides the panels out, 1 slides them in. */
	public static int panelAnimationIndex = 0;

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

	/**
	 * 55 while the lock button has locked the player's controls, else 0.
	 */
	public static int lockState;

}
