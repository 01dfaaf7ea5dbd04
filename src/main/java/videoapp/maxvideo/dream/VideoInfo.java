package videoapp.maxvideo.dream;

/**
 * The video file in the player. Only path has accessors.
 */
public class VideoInfo {
	private String path;
	@SuppressWarnings("unused")
	private int width = 0, height = 0, rotation = 0;

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

}
