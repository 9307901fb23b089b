/*
 * Runs the app under Robolectric as a scripted session. start() launches a Phone with echo on and
 * reads the semicolon-separated steps from the steps system property. Each step is dispatched by
 * its prefix to the matching Phone call or SDK hook, and the screen is printed after every step.
 * sms() turns a placeholder into the code the backend last sent, so a script can register without
 * knowing that code.
 */
package com.dravitro.app;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import com.huawei.hms.hmsscankit.ScanUtil;
import io.dcloud.feature.sdk.DCUniMPSDK;

/**
 * The start command (see README): runs the app from its launcher under Robolectric against the stand-in backend,
 * prints each screen it shows, and plays the user's steps given in -Dsteps, separated by ';':
 * tap:TEXT (or tap:#id_name), type:id_name=TEXT ({sms:MOBILE:USAGE} is the code the server texted), back,
 * wait:MS, scan:VALUE (what the camera sees next), event:NAME=JSON (a mini-program event), restart (a new start of
 * the app, its data kept), pick:FILE[,FILE] (the open picker hands back these files), drag:ID=DY (a finger drag),
 * scroll:ID (to its end), js:NAME.METHOD=ARG[,ARG] (the shown page calls a bridge), open:CLASS (another app starts
 * that screen).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        Phone phone = new Phone();
        phone.echo = true;
        phone.launch().show();
        // An absent property gives an empty script, so only the launch screen is printed.
        String steps = System.getProperty("steps", "");
        for (String step : steps.split(";")) {
            step = step.trim();
            if (step.isEmpty()) {
                continue;
            }
            // Everything after the first colon is the argument, so an argument may itself contain
            // colons. A step without a colon, such as back, gets an empty argument.
            String arg = step.contains(":") ? step.substring(step.indexOf(':') + 1) : "";
            if (step.startsWith("tap:")) {
                phone.tap(arg);
            } else if (step.startsWith("type:")) {
                // Splits at the first '=', so type:et_account=bob types bob into et_account, and
                // the text may contain further '=' signs.
                phone.type(arg.substring(0, arg.indexOf('=')), sms(arg.substring(arg.indexOf('=') + 1)));
            } else if (step.equals("back")) {
                phone.back();
            } else if (step.startsWith("wait:")) {
                // The app also reads the wall clock (the reward button's throttle): that time passes for real.
                Thread.sleep(Long.parseLong(arg));
                phone.waitFor(Long.parseLong(arg));
            } else if (step.startsWith("scan:")) {
                ScanUtil.setNextScan(arg);
            } else if (step.startsWith("event:")) {
                String[] parts = arg.split("=", 2);
                // The payload after '=' is parsed by fastjson, and a step without '=' sends null
                // as the payload.
                DCUniMPSDK.getInstance().sendUniMPEvent("", parts[0], parts.length > 1 ? com.alibaba.fastjson.JSON.parse(parts[1]) : null);
                phone.settle();
            } else if (step.startsWith("pick:")) {
                String[] paths = arg.split(",");
                java.io.File[] files = new java.io.File[paths.length];
                for (int i = 0; i < paths.length; i++) {
                    files[i] = new java.io.File(paths[i]);
                }
                phone.pick(files);
            } else if (step.startsWith("drag:")) {
                phone.drag(arg.substring(0, arg.indexOf('=')), Integer.parseInt(arg.substring(arg.indexOf('=') + 1)));
            } else if (step.startsWith("scroll:")) {
                phone.scroll(arg);
            } else if (step.startsWith("js:")) {
                String[] call = arg.split("=", 2);
                String[] args = call.length > 1 ? call[1].split(",") : new String[0];
                // For example, js:AndroidJs.showToast=hello splits into bridge AndroidJs, method
                // showToast and the single argument hello. Arguments are split on commas, so none
                // may contain one.
                phone.js(call[0].substring(0, call[0].indexOf('.')), call[0].substring(call[0].indexOf('.') + 1), args);
            } else if (step.startsWith("open:")) {
                phone.open(arg);
            } else if (step.equals("restart")) {
                // The old Phone is killed before the new one launches. echo must be set again
                // because it belongs to each Phone instance.
                phone.kill();
                phone = new Phone();
                phone.echo = true;
                phone.launch();
            } else {
                throw new IllegalArgumentException("unknown step: " + step);
            }
            phone.show();
        }
    }

    private static String sms(String text) {
        if (text.startsWith("{sms:") && text.endsWith("}")) {
            // For "{sms:13700000801:register}", dropping the five-character prefix and the closing
            // brace leaves the mobile number and the usage for the lookup.
            String[] parts = text.substring(5, text.length() - 1).split(":");
            return BackendServer.lastSmsCode(parts[0], parts[1]);
        }
        return text;
    }
}
