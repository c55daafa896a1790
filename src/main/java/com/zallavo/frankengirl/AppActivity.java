/*
 * An empty Activity subclass that adds nothing to Activity's behaviour.
 */
package com.zallavo.frankengirl;

import android.app.Activity;

public class AppActivity extends Activity{
}
