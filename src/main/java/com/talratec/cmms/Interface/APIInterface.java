/*
 * Declares shared constants: request codes 0 to 3, Volley timeout and retry values (10,000,000 and
 * 0), and a work-order upload URL appended to Helper.Url.
 */
package com.talratec.cmms.Interface;

import com.talratec.cmms.Helper.Helper;

public interface APIInterface {
    interface Code
    {
        public static final int CAMERA_IMAGE_CODE=0;
        public static final int CAMERA_VIDEO_CODE=1;
        public static final int FILE_MANAGER_CODE=2;
        public static final int AUDIO_CODE=3;

    }
    interface VolleyRetryPolicy
    {
        public static final int SOCKET_TIMEOUT = 100000 * 100;
        public static final int RETRIES=0;
    }
    public static final String inset_WO=Helper.Url+"/insert_workorder_image_file.php";
}
