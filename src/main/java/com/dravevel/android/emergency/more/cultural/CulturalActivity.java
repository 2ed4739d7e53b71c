package com.dravevel.android.emergency.more.cultural;

import com.dravevel.android.emergency.more.ModuleActivity;

public class CulturalActivity extends ModuleActivity {
}
