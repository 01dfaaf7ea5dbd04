package standin;

import android.content.ContentValues;
import android.media.MediaMetadataRetriever;
import android.provider.MediaStore;

import org.mp4parser.IsoFile;
import org.mp4parser.boxes.iso14496.part12.MovieHeaderBox;
import org.mp4parser.boxes.iso14496.part12.TrackBox;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

/**
 * Stand-in for the device's media scanner: registers MediaStoreStandIn for "media" and fills it
 * with one row for each .mp4 file under a folder, reading duration, width and height from the
 * file itself. It also gives width and height to MediaMetadataRetriever, as the device's retriever
 * would.
 */
public final class MediaScanner {

    public static void install(File folder) throws IOException {
        Robolectric.setupContentProvider(MediaStoreStandIn.class, "media");
        scan(folder);
    }

    private static void scan(File folder) throws IOException {
        File[] files = folder.listFiles();
        Arrays.sort(files);
        for (File file : files) {
            if (file.isDirectory()) {
                scan(file);
            } else if (file.getName().endsWith(".mp4")) {
                String path = file.getAbsolutePath();
                int[] video = probe(path);
                // Unlike the device's scanner, the row has no width, height or _size column. Sizes
                // reach the app only through the retriever metadata added below.
                ContentValues row = new ContentValues();
                row.put("_data", path);
                row.put("_display_name", file.getName());
                row.put("title", file.getName().replaceFirst("\\.mp4$", ""));
                row.put("bucket_display_name", folder.getName());
                row.put("duration", video[0]);
                row.put("date_added", file.lastModified() / 1000);
                row.put("mime_type", "video/mp4");
                RuntimeEnvironment.getApplication().getContentResolver()
                        .insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, row);
                ShadowMediaMetadataRetriever.addMetadata(path,
                        MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, String.valueOf(video[1]));
                ShadowMediaMetadataRetriever.addMetadata(path,
                        MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, String.valueOf(video[2]));
            }
        }
    }

    /** The duration in milliseconds, width and height of an MP4 file's video. */
    static int[] probe(String path) throws IOException {
        try (IsoFile file = new IsoFile(path)) {
            MovieHeaderBox header = file.getMovieBox().getMovieHeaderBox();
            int duration = (int) (header.getDuration() * 1000 / header.getTimescale());
            for (TrackBox track : file.getMovieBox().getBoxes(TrackBox.class)) {
                if ("vide".equals(track.getMediaBox().getHandlerBox().getHandlerType())) {
                    return new int[] {duration, (int) track.getTrackHeaderBox().getWidth(),
                            (int) track.getTrackHeaderBox().getHeight()};
                }
            }
        }
        throw new IOException("no video track in " + path);
    }
}
