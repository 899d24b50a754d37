// A stand-in for me.yokeyword.fragmentation.SupportActivity (Fragmentation, not served): only what
// com.jalbevel.ralbera.system.BaseActivity uses, over AppCompatActivity.
package me.yokeyword.fragmentation;

import androidx.appcompat.app.AppCompatActivity;

public class SupportActivity extends AppCompatActivity {
}
