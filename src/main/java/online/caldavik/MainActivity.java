package online.caldavik;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;

import unnamed.ComposeBridge;
import unnamed.ComposeContentLambda;

/** The app's one screen: its content is the course screen of the activity's CourseViewModel (ComposeContentLambda kind 2). */
public class MainActivity extends ComponentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ComponentActivityKt.setContent(this, null, ComposeBridge.content(new ComposeContentLambda((byte) 2)));
    }
}
