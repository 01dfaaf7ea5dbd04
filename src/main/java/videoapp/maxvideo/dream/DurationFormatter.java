/*
 * Formats a length in milliseconds with VideoView's formatter, always with hours, so the 4000 ms
 * trailer reads 00:00:04.
 */
package videoapp.maxvideo.dream;

/**
 * A video's duration as the video list shows it, in the player's form.
 */
final class DurationFormatter {

    static String format(int milliseconds) {
        return VideoView.formatTime(milliseconds, true);
    }
}
