package com.dravevel.android.emergency.more.weather;

import com.dravevel.android.emergency.more.ModuleActivity;

public class WeatherActivity extends ModuleActivity {
}
