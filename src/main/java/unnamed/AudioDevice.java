/* An audio output device as ByteHexFunction's audio-priority branch reads it (its AudioDeviceInfo type); the call's AudioRoute is one. */
package unnamed;

public class AudioDevice {
    public final int type;

    public AudioDevice(int type) {
        this.type = type;
    }
}
