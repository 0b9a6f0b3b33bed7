/*
 * Stand-in for QrCodeScanner (com.github.blikoon:QRCodeScanner) QrCodeActivity, a camera QR code
 * scanner. This stand-in has no camera: the code is typed into a text field, and "Scan" returns it
 * the way the scanner returns a decoded code (RESULT_OK, extra "com.blikoon.qrcodescanner.got_qr_scan_relult").
 * Back returns RESULT_CANCELED with no data. Views: android.R.id.edit (the code), android.R.id.button1 (Scan).
 */
package com.blikoon.qrcodescanner;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class QrCodeActivity extends Activity {

    public static final String GOT_RESULT = "com.blikoon.qrcodescanner.got_qr_scan_relult";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Scan QR code");
        EditText code = new EditText(this);
        code.setId(android.R.id.edit);
        code.setHint("QR code text");
        Button scan = new Button(this);
        scan.setId(android.R.id.button1);
        scan.setText("Scan");
        scan.setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent().putExtra(GOT_RESULT, code.getText().toString()));
            finish();
        });
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(code);
        layout.addView(scan);
        setContentView(layout);
    }
}
