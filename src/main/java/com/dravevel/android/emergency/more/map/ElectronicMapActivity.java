package com.dravevel.android.emergency.more.map;

import com.dravevel.android.emergency.more.ModuleActivity;

public class ElectronicMapActivity extends ModuleActivity {
}
