package com.dravevel.android.emergency.more.scenic;

import com.dravevel.android.emergency.more.ModuleActivity;

public class ScenicActivity extends ModuleActivity {
}
