package com.qq.e.ads;

import android.app.Activity;

/** An activity in the GDT network's package, as its rewarded video would open. */
public class RewardvideoPortraitADActivity extends Activity {
}
