package com.telnono.videos.host

import android.media.MediaCodecInfo.CodecCapabilities
import android.media.MediaCodecInfo.CodecProfileLevel
import android.media.MediaFormat
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaCodecList

/**
 * Robolectric has no real decoders. install() registers a fake H.264 video decoder with
 * ShadowMediaCodecList (what ExoPlayer's MediaCodecUtil lists) and ShadowMediaCodec (what
 * MediaCodec.createByCodecName makes), so the real ExoPlayer selects and decodes the backend's
 * clips. The decoder passes each access unit through as its frame; the clips carry no audio.
 * Call it in each test (Robolectric resets both registries between tests).
 */
object FakeCodecs {
    private const val BUFFER_SIZE = 256 * 1024

    fun install() {
        val name = "fake.h264.decoder"
        val level = CodecProfileLevel().apply {
            profile = CodecProfileLevel.AVCProfileHigh
            this.level = CodecProfileLevel.AVCLevel51
        }
        val baseline = CodecProfileLevel().apply {
            profile = CodecProfileLevel.AVCProfileBaseline
            this.level = CodecProfileLevel.AVCLevel51
        }
        val capabilities = MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
            .setMediaFormat(MediaFormat().apply { setString(MediaFormat.KEY_MIME, MediaFormat.MIMETYPE_VIDEO_AVC) })
            .setIsEncoder(false)
            .setProfileLevels(arrayOf(baseline, level))
            .setColorFormats(intArrayOf(CodecCapabilities.COLOR_FormatYUV420Flexible))
            .build()
        ShadowMediaCodecList.addCodec(
            MediaCodecInfoBuilder.newBuilder()
                .setName(name)
                .setIsEncoder(false)
                .setCapabilities(capabilities)
                .build()
        )
        ShadowMediaCodec.addDecoder(name, ShadowMediaCodec.CodecConfig(BUFFER_SIZE, BUFFER_SIZE) { input, output ->
            output.put(input)
        })
    }
}
