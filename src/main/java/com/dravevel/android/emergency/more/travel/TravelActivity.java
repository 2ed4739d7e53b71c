package com.dravevel.android.emergency.more.travel;

import com.dravevel.android.emergency.more.ModuleActivity;

public class TravelActivity extends ModuleActivity {
}
