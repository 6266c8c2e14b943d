// Stand-in for the video site's servers used in runs and tests: generated images and media files.
package standin;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Builds the files the stand-in serves itself: solid-colour PNG images, and MP4 files whose video
 * track is a grey 640x360 H.264 picture (one intra frame every few seconds) and whose audio track
 * is silent AAC, both as long as the video's duration.
 */
final class Media {
    static final int WIDTH = 640;
    static final int HEIGHT = 360;
    static final int AUDIO_RATE = 16000;
    static final String VIDEO_CODEC = "avc1.42C01E";
    static final String AUDIO_CODEC = "mp4a.40.2";
    /** Milliseconds between two video frames. */
    private static final int FRAME_MS = 5000;
    /** One silent AAC-LC frame (single channel element, no spectral data). */
    private static final byte[] SILENT_AAC = {0x01, 0x40, 0x20, 0x07};

    private Media() {
    }

    // ---------------------------------------------------------------- PNG

    static byte[] png(int width, int height, int rgb) {
        byte[] row = new byte[1 + width * 3];
        for (int x = 0; x < width; x++) {
            row[1 + x * 3] = (byte) (rgb >> 16);
            row[2 + x * 3] = (byte) (rgb >> 8);
            row[3 + x * 3] = (byte) rgb;
        }
        Deflater deflater = new Deflater(Deflater.BEST_COMPRESSION);
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < height; y++) {
            raw.write(row, 0, row.length);
        }
        deflater.setInput(raw.toByteArray());
        deflater.finish();
        ByteArrayOutputStream packed = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!deflater.finished()) {
            packed.write(buf, 0, deflater.deflate(buf));
        }
        deflater.end();

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        ByteBuffer ihdr = ByteBuffer.allocate(13).putInt(width).putInt(height)
                .put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0);
        pngChunk(out, "IHDR", ihdr.array());
        pngChunk(out, "IDAT", packed.toByteArray());
        pngChunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void pngChunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(typeBytes);
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    // ---------------------------------------------------------------- H.264

    /** Bit writer for RBSP syntax (u(n), ue(v), se(v)). */
    private static final class Bits {
        private final ByteArrayOutputStream out = new ByteArrayOutputStream();
        private int current;
        private int count;

        void u(int bits, long value) {
            for (int i = bits - 1; i >= 0; i--) {
                current = (current << 1) | (int) ((value >> i) & 1);
                if (++count == 8) {
                    out.write(current);
                    current = 0;
                    count = 0;
                }
            }
        }

        void ue(int value) {
            int length = 32 - Integer.numberOfLeadingZeros(value + 1);
            u(length - 1, 0);
            u(length, value + 1);
        }

        void se(int value) {
            ue(value <= 0 ? -2 * value : 2 * value - 1);
        }

        byte[] trailing() {
            u(1, 1);
            while (count != 0) {
                u(1, 0);
            }
            return out.toByteArray();
        }
    }

    /** NAL unit: header byte, then the RBSP with emulation prevention bytes. */
    private static byte[] nal(int refIdc, int type, byte[] rbsp) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write((refIdc << 5) | type);
        int zeros = 0;
        for (byte b : rbsp) {
            if (zeros == 2 && (b & 0xff) <= 3) {
                out.write(3);
                zeros = 0;
            }
            out.write(b);
            zeros = b == 0 ? zeros + 1 : 0;
        }
        return out.toByteArray();
    }

    private static byte[] sps() {
        Bits b = new Bits();
        b.u(8, 66);                 // profile_idc: baseline
        b.u(8, 0xC0);               // constraint_set0/1 (constrained baseline)
        b.u(8, 30);                 // level_idc 3.0
        b.ue(0);                    // seq_parameter_set_id
        b.ue(0);                    // log2_max_frame_num_minus4
        b.ue(2);                    // pic_order_cnt_type
        b.ue(1);                    // max_num_ref_frames
        b.u(1, 0);                  // gaps_in_frame_num_value_allowed_flag
        b.ue(WIDTH / 16 - 1);       // pic_width_in_mbs_minus1
        b.ue(mbRows() - 1);         // pic_height_in_map_units_minus1
        b.u(1, 1);                  // frame_mbs_only_flag
        b.u(1, 1);                  // direct_8x8_inference_flag
        b.u(1, 1);                  // frame_cropping_flag
        b.ue(0);
        b.ue(0);
        b.ue(0);
        b.ue((mbRows() * 16 - HEIGHT) / 2);  // frame_crop_bottom_offset (2 lines per unit)
        b.u(1, 0);                  // vui_parameters_present_flag
        return nal(3, 7, b.trailing());
    }

    private static byte[] pps() {
        Bits b = new Bits();
        b.ue(0);                    // pic_parameter_set_id
        b.ue(0);                    // seq_parameter_set_id
        b.u(1, 0);                  // entropy_coding_mode_flag: CAVLC
        b.u(1, 0);                  // bottom_field_pic_order_in_frame_present_flag
        b.ue(0);                    // num_slice_groups_minus1
        b.ue(0);                    // num_ref_idx_l0_default_active_minus1
        b.ue(0);                    // num_ref_idx_l1_default_active_minus1
        b.u(1, 0);                  // weighted_pred_flag
        b.u(2, 0);                  // weighted_bipred_idc
        b.se(0);                    // pic_init_qp_minus26
        b.se(0);                    // pic_init_qs_minus26
        b.se(0);                    // chroma_qp_index_offset
        b.u(1, 1);                  // deblocking_filter_control_present_flag
        b.u(1, 0);                  // constrained_intra_pred_flag
        b.u(1, 0);                  // redundant_pic_cnt_present_flag
        return nal(3, 8, b.trailing());
    }

    /**
     * An IDR picture whose macroblocks are all I_16x16 with DC prediction and no residual, which
     * decodes to a flat grey frame. idrPicId 1 and 2 code to the same length, so all frames have
     * one size.
     */
    private static byte[] idrSlice(int idrPicId) {
        Bits b = new Bits();
        b.ue(0);                    // first_mb_in_slice
        b.ue(7);                    // slice_type: I (all slices)
        b.ue(0);                    // pic_parameter_set_id
        b.u(4, 0);                  // frame_num
        b.ue(idrPicId);             // idr_pic_id
        b.u(1, 0);                  // no_output_of_prior_pics_flag
        b.u(1, 0);                  // long_term_reference_flag
        b.se(0);                    // slice_qp_delta
        b.ue(1);                    // disable_deblocking_filter_idc
        for (int i = 0; i < WIDTH / 16 * mbRows(); i++) {
            b.ue(3);                // mb_type I_16x16_2_0_0 (DC prediction, no coded blocks)
            b.ue(0);                // intra_chroma_pred_mode: DC
            b.se(0);                // mb_qp_delta
            b.u(1, 1);              // Intra16x16DCLevel coeff_token: no coefficients
        }
        return nal(3, 5, b.trailing());
    }

    private static int mbRows() {
        return (HEIGHT + 15) / 16;
    }

    // ---------------------------------------------------------------- MP4

    /** A box: 32-bit size, 4-char type, payload. */
    private static final class Box {
        private final ByteArrayOutputStream body = new ByteArrayOutputStream();
        private final String type;

        Box(String type) {
            this.type = type;
        }

        Box full(int version, int flags) {
            return i32((version << 24) | flags);
        }

        Box i8(int v) {
            body.write(v);
            return this;
        }

        Box i16(int v) {
            body.write(v >> 8);
            body.write(v);
            return this;
        }

        Box i32(long v) {
            body.writeBytes(ByteBuffer.allocate(4).putInt((int) v).array());
            return this;
        }

        Box bytes(byte[] b) {
            body.writeBytes(b);
            return this;
        }

        Box zeros(int n) {
            return bytes(new byte[n]);
        }

        Box ascii(String s) {
            return bytes(s.getBytes(StandardCharsets.US_ASCII));
        }

        Box add(Box child) {
            return bytes(child.build());
        }

        Box matrix() {
            return i32(0x00010000).i32(0).i32(0).i32(0).i32(0x00010000).i32(0).i32(0).i32(0).i32(0x40000000);
        }

        byte[] build() {
            byte[] payload = body.toByteArray();
            ByteBuffer buf = ByteBuffer.allocate(8 + payload.length);
            buf.putInt(8 + payload.length).put(type.getBytes(StandardCharsets.US_ASCII)).put(payload);
            return buf.array();
        }
    }

    /** Samples of one track: all of one size, stored in one chunk. */
    private static final class Track {
        final boolean video;
        final int timescale;
        final long mediaDuration;
        final int sampleCount;
        final int sampleSize;
        final long[][] timeToSample;
        final byte[] data;
        long chunkOffset;

        Track(boolean video, int timescale, long mediaDuration, long[][] timeToSample, int sampleSize, byte[] data) {
            this.video = video;
            this.timescale = timescale;
            this.mediaDuration = mediaDuration;
            this.timeToSample = timeToSample;
            this.sampleSize = sampleSize;
            this.sampleCount = data.length / sampleSize;
            this.data = data;
        }
    }

    private static Track videoTrack(long durationMs) {
        int frames = (int) Math.max(1, (durationMs + FRAME_MS - 1) / FRAME_MS);
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        int size = 0;
        for (int i = 0; i < frames; i++) {
            // Every sample is a standalone IDR picture, so the stream never has predicted frames;
            // idr_pic_id alternates 1, 2, 1, … so that two consecutive IDR pictures never share an
            // id, and both values give slices of one length, which is what lets the track use a
            // single stsz sample size.
            byte[] slice = idrSlice(1 + (i & 1));
            data.writeBytes(ByteBuffer.allocate(4).putInt(slice.length).array());
            data.writeBytes(slice);
            size = 4 + slice.length;
        }
        long last = durationMs - (long) FRAME_MS * (frames - 1);
        long[][] stts = frames > 1
                ? new long[][]{{frames - 1, FRAME_MS}, {1, last}}
                : new long[][]{{1, last}};
        return new Track(true, 1000, durationMs, stts, size, data.toByteArray());
    }

    private static Track audioTrack(long durationMs) {
        // The audio length is rounded up to whole 1024-sample AAC frames, so it can run a little
        // past the video: 1 s at 16000 Hz is 16000 samples, which becomes 16 frames, 16384
        // samples, about 1.024 s.
        int frames = (int) Math.max(1, (durationMs * AUDIO_RATE / 1000 + 1023) / 1024);
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        for (int i = 0; i < frames; i++) {
            data.writeBytes(SILENT_AAC);
        }
        return new Track(false, AUDIO_RATE, frames * 1024L, new long[][]{{frames, 1024}},
                SILENT_AAC.length, data.toByteArray());
    }

    /** An MP4 file with a video track, an audio track, or both (muxed). */
    static byte[] mp4(int seconds, boolean withVideo, boolean withAudio) {
        // Requested lengths below one second become one second, and when both withVideo and
        // withAudio are false the file still gets an audio-only track, so every call returns a
        // playable file with at least one track; the content is always the fixed grey picture and
        // silence, whatever length is asked for.
        long durationMs = Math.max(1, seconds) * 1000L;
        Track[] tracks = withVideo && withAudio
                ? new Track[]{videoTrack(durationMs), audioTrack(durationMs)}
                : new Track[]{withVideo ? videoTrack(durationMs) : audioTrack(durationMs)};
        byte[] ftyp = new Box("ftyp").ascii("isom").i32(512)
                .ascii("isom").ascii("iso2").ascii(withVideo ? "avc1" : "M4A ").ascii("mp41").build();
        // The moov size does not depend on the chunk offsets, so build it once to learn its size.
        int moovSize = moov(tracks, durationMs).length;
        long offset = ftyp.length + moovSize + 8;
        for (Track t : tracks) {
            t.chunkOffset = offset;
            offset += t.data.length;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(ftyp);
        out.writeBytes(moov(tracks, durationMs));
        Box mdat = new Box("mdat");
        for (Track t : tracks) {
            mdat.bytes(t.data);
        }
        out.writeBytes(mdat.build());
        return out.toByteArray();
    }

    private static byte[] moov(Track[] tracks, long durationMs) {
        // Creation and modification times are written as zero here and in tkhd and mdhd, so the
        // files carry no real timestamps.
        Box moov = new Box("moov").add(new Box("mvhd").full(0, 0).i32(0).i32(0).i32(1000).i32(durationMs)
                .i32(0x00010000).i16(0x0100).zeros(10).matrix().zeros(24).i32(tracks.length + 1));
        for (int i = 0; i < tracks.length; i++) {
            moov.add(trak(tracks[i], i + 1, durationMs));
        }
        return moov.build();
    }

    private static Box trak(Track t, int id, long durationMs) {
        Box tkhd = new Box("tkhd").full(0, 3).i32(0).i32(0).i32(id).i32(0).i32(durationMs).zeros(8)
                .i16(0).i16(0).i16(t.video ? 0 : 0x0100).i16(0).matrix()
                .i32(t.video ? WIDTH << 16 : 0).i32(t.video ? HEIGHT << 16 : 0);
        Box mdhd = new Box("mdhd").full(0, 0).i32(0).i32(0).i32(t.timescale).i32(t.mediaDuration)
                .i16(0x55C4).i16(0);
        Box hdlr = new Box("hdlr").full(0, 0).i32(0).ascii(t.video ? "vide" : "soun").zeros(12)
                .ascii(t.video ? "VideoHandler" : "SoundHandler").i8(0);
        Box header = t.video
                ? new Box("vmhd").full(0, 1).zeros(8)
                : new Box("smhd").full(0, 0).zeros(4);
        Box dinf = new Box("dinf").add(new Box("dref").full(0, 0).i32(1).add(new Box("url ").full(0, 1)));
        Box stts = new Box("stts").full(0, 0).i32(t.timeToSample.length);
        for (long[] entry : t.timeToSample) {
            stts.i32(entry[0]).i32(entry[1]);
        }
        Box stbl = new Box("stbl").add(new Box("stsd").full(0, 0).i32(1).add(t.video ? avc1() : mp4a()))
                .add(stts)
                .add(new Box("stsc").full(0, 0).i32(1).i32(1).i32(t.sampleCount).i32(1))
                .add(new Box("stsz").full(0, 0).i32(t.sampleSize).i32(t.sampleCount))
                .add(new Box("stco").full(0, 0).i32(1).i32(t.chunkOffset));
        Box minf = new Box("minf").add(header).add(dinf).add(stbl);
        return new Box("trak").add(tkhd).add(new Box("mdia").add(mdhd).add(hdlr).add(minf));
    }

    private static Box avc1() {
        byte[] sps = sps();
        byte[] pps = pps();
        Box avcC = new Box("avcC").i8(1).i8(sps[1]).i8(sps[2]).i8(sps[3]).i8(0xFF)
                .i8(0xE1).i16(sps.length).bytes(sps).i8(1).i16(pps.length).bytes(pps);
        return new Box("avc1").zeros(6).i16(1).zeros(16).i16(WIDTH).i16(HEIGHT)
                .i32(0x00480000).i32(0x00480000).i32(0).i16(1).zeros(32).i16(0x18).i16(0xFFFF)
                .add(avcC);
    }

    private static Box mp4a() {
        // AudioSpecificConfig: AAC-LC (2), 16 kHz (index 8), one channel.
        byte[] asc = {(byte) ((2 << 3) | (8 >> 1)), (byte) (((8 & 1) << 7) | (1 << 3))};
        // The esds decoder config gives fixed maximum and average bitrates of 32000 and a zero
        // buffer size rather than figures measured from the silent frames.
        Box esds = new Box("esds").full(0, 0)
                .i8(0x03).i8(23 + asc.length).i16(1).i8(0)
                .i8(0x04).i8(15 + asc.length).i8(0x40).i8(0x15).i8(0).i16(0)
                .i32(32000).i32(32000)
                .i8(0x05).i8(asc.length).bytes(asc)
                .i8(0x06).i8(1).i8(0x02);
        return new Box("mp4a").zeros(6).i16(1).zeros(8).i16(1).i16(16).i16(0).i16(0)
                .i32((long) AUDIO_RATE << 16).add(esds);
    }
}
