package com.talratec.cmms.videocompression;

/**
 * Holds only static constants for the video compression code.
 */
public class Config {

    /**
     * Temporary directory name used by the video compressor.
     */
    public static final String VIDEO_COMPRESSOR_TEMP_DIR = "/Temp/";
}
