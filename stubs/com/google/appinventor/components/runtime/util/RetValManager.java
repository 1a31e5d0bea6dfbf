// Plain stand-in for the component framework's RetValManager (the channel to the block editor's companion, not rebuilt): logs errors.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager {
  public static void sendError(String error) {
    Log.e("RetValManager", String.valueOf(error));
  }
}
