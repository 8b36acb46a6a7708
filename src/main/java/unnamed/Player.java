// A voice message player over the platform MediaPlayer: setPlaying starts or pauses, stop and release end it.
package unnamed;

import android.media.MediaPlayer;

public class Player {
    public final MediaPlayer mediaPlayer;

    public Player(MediaPlayer mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
    }

    public void setPlaying(boolean playing) {
        if (playing) {
            mediaPlayer.start();
        } else {
            mediaPlayer.pause();
        }
    }

    public void pause() {
        mediaPlayer.pause();
    }

    public void stop() {
        mediaPlayer.stop();
    }

    public void release() {
        mediaPlayer.release();
    }
}
