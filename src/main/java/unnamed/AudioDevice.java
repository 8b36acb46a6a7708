/* An audio output device as ByteHexFunction's audio-priority branch reads it (its AudioDeviceInfo type). voice: the audio route class; join it here. */
package unnamed;

public class AudioDevice {
    public final int type;

    public AudioDevice(int type) {
        this.type = type;
    }
}
