package com.dravevel.android.emergency.more.team;

import com.dravevel.android.emergency.more.ModuleActivity;

public class WSTeamActivity extends ModuleActivity {
}
