// Stand-in for androidx AppCompat's activity: Cordova calls only what it inherits from Activity.
package androidx.appcompat.app;

public class AppCompatActivity extends android.app.Activity {
}
