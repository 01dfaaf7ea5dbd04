package videoapp.maxvideo.dream;

/**
 * Only title has accessors. The shown callers store a file path in it.
 */
public class VideoInfo {
	private String title;
	@SuppressWarnings("unused")
	private int width = 0, height = 0, rotation = 0;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

}
