package unnamed

import org.webrtc.audio.JavaAudioDeviceModule

/** Logs the start and stop of the call's playout into the controller's route log. */
class TrackStateListener(private val controller: VoiceController) : JavaAudioDeviceModule.AudioTrackStateCallback {
    override fun onWebRtcAudioTrackStart() {
        controller.routeLog.log("audio track start")
    }

    override fun onWebRtcAudioTrackStop() {
        controller.routeLog.log("audio track stop")
    }
}

/** Logs the start and stop of the call's recording into the controller's route log. */
class RecordStateListener(private val controller: VoiceController) : JavaAudioDeviceModule.AudioRecordStateCallback {
    override fun onWebRtcAudioRecordStart() {
        controller.routeLog.log("audio record start")
    }

    override fun onWebRtcAudioRecordStop() {
        controller.routeLog.log("audio record stop")
    }
}
