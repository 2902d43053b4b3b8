package common.base.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the city picker's screens.
 */
public class CityPickerBaseActivity extends AppCompatActivity {
}
