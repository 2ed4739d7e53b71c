package com.dravevel.android.emergency.more.guide;

import com.dravevel.android.emergency.more.ModuleActivity;

public class GuideActivity extends ModuleActivity {
}
