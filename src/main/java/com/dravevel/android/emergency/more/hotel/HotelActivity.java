package com.dravevel.android.emergency.more.hotel;

import com.dravevel.android.emergency.more.ModuleActivity;

public class HotelActivity extends ModuleActivity {
}
