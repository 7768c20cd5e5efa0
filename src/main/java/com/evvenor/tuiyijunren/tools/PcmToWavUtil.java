/*
 * Copies raw PCM audio into a new file that starts with a 44-byte RIFF/WAVE header. convertPcm2Wav
 * works out the bit depth and byte rate, writeWaveFileHeader fills the header fields from those
 * values and the input size, and putInt stores each 32-bit field little-endian.
 */
package com.evvenor.tuiyijunren.tools;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * PCM 录音文件加上 WAV 头另存为 .wav
 */
public class PcmToWavUtil {

    /**
     * @param sampleRate 采样率，如 16000
     * @param channels   声道数
     * @param encoding   每个采样的位数（为 8 时按 8 位写，其余按 16 位）
     * @return 是否写成了完整的 wav；读写失败（如 pcm 不存在）时为 false，输出文件缺失或不完整
     */
    public static boolean convertPcm2Wav(String inFilename, String outFilename, int sampleRate, int channels, int encoding) {
        // Any encoding value other than 8 is written as 16 bits per sample.
        int bitsPerSample = encoding == 8 ? 8 : 16;
        try (FileInputStream in = new FileInputStream(inFilename);
             FileOutputStream out = new FileOutputStream(outFilename)) {
            // The data length is taken from the input size before copying, so the header matches
            // only if the input does not change during conversion.
            long audioLength = in.getChannel().size();
            // Bytes per second, widened to long before multiplying. For example, 16000 Hz, 1
            // channel and 16 bits give 16000*1*16/8 = 32000.
            long byteRate = (long) sampleRate * channels * bitsPerSample / 8;
            writeWaveFileHeader(out, audioLength, sampleRate, channels, byteRate, bitsPerSample);
            byte[] data = new byte[8192];
            int n;
            // Copies the PCM bytes in 8 KB chunks after the header. try-with-resources closes both
            // files even when an IOException occurs.
            while ((n = in.read(data)) != -1) {
                out.write(data, 0, n);
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    private static void writeWaveFileHeader(FileOutputStream out, long audioLength, long sampleRate,
                                            int channels, long byteRate, int bitsPerSample) throws IOException {
        // The RIFF size counts everything after its own 8-byte prefix: the 36 remaining header
        // bytes plus the data.
        long totalDataLen = audioLength + 36;
        byte[] header = new byte[44];
        header[0] = 'R';
        header[1] = 'I';
        header[2] = 'F';
        header[3] = 'F';
        putInt(header, 4, totalDataLen);
        header[8] = 'W';
        header[9] = 'A';
        header[10] = 'V';
        header[11] = 'E';
        header[12] = 'f';
        header[13] = 'm';
        header[14] = 't';
        header[15] = ' ';
        putInt(header, 16, 16);          // fmt 块大小
        header[20] = 1;                  // PCM
        header[21] = 0;
        // Channels, block align and bits per sample each occupy a 16-bit field, but only the low
        // byte is set and the high byte stays 0. These values are therefore correct only below
        // 256.
        header[22] = (byte) channels;
        header[23] = 0;
        putInt(header, 24, sampleRate);
        putInt(header, 28, byteRate);
        // Bytes per sample frame; for example, 2 channels at 16 bits give 4.
        int blockAlign = channels * bitsPerSample / 8;
        header[32] = (byte) blockAlign;
        header[33] = 0;
        header[34] = (byte) bitsPerSample;
        header[35] = 0;
        header[36] = 'd';
        header[37] = 'a';
        header[38] = 't';
        header[39] = 'a';
        // The data chunk size is the raw PCM length. putInt keeps only its low 32 bits.
        putInt(header, 40, audioLength);
        out.write(header, 0, 44);
    }

    private static void putInt(byte[] b, int off, long v) {
        // Writes little-endian, low byte first, as WAV requires. For example, 32000 (0x7D00) is
        // stored as 00 7D 00 00.
        b[off] = (byte) (v & 0xff);
        b[off + 1] = (byte) ((v >> 8) & 0xff);
        b[off + 2] = (byte) ((v >> 16) & 0xff);
        b[off + 3] = (byte) ((v >> 24) & 0xff);
    }
}
