/*
 * Generic host activity that shows any Fragment named by class in its intent. Callers build the
 * intent with newExecutor and OpenExecutor, which put the class name, an optional arguments Bundle
 * and a status bar colour resource into extras. onCreate reads these back, creates the fragment by
 * reflection and adds it to the container. A back press goes first to the fragment when it
 * implements IBackKeyCallback.
 */
package com.evvenor.tuiyijunren.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.base.DSBaseActivity;
import com.evvenor.tuiyijunren.base.IBackKeyCallback;

public class FragmentContainerActivity extends DSBaseActivity {
    private Fragment showingFragment;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra holds a colour resource id, not a colour; -1 means none was given and the
        // status bar is left as it is. OpenExecutor always sends one, white unless set otherwise.
        int color = getIntent().getIntExtra("statusBarColor",-1);
        if(color!=-1){
            setStatusbarColor(ContextCompat.getColor(this,color));
        }
        setContentView(R.layout.activity_fragment_container);
        String fragmentName = getIntent().getStringExtra("fragment");
        Log.d("OpenPage", "fragmentName = " + fragmentName);
        // After recreation the fragment manager has already restored the fragment, so adding
        // another would stack a duplicate; the restored one is kept and the extras are not read
        // again.
        showingFragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container_fl);
        if (showingFragment != null) {
            return;
        }
        showingFragment = createFragment(fragmentName);
        // An unknown class name, or a class that cannot be created, leaves a message in the
        // placeholder text view instead of a crash.
        if (showingFragment == null){
            TextView textView = findViewById(R.id.fragment_state_tv);
            textView.setText("no class named " +fragmentName);
        }else {
            Bundle arguments = getIntent().getBundleExtra("arguments");
            if (arguments!=null){
                // Arguments must be set before the fragment is added.
                showingFragment.setArguments(arguments);
            }
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container_fl, showingFragment).commit();
        }
    }

    /**
     * Needs a fully qualified class name with a public no-argument constructor; any failure,
     * including a null name or a class that is not a Fragment, is printed and returns null.
     */
    private Fragment createFragment(String fragmentName){
        try {
            Class fragmentClass = Class.forName(fragmentName);
            return (Fragment) fragmentClass.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static <T extends Fragment> OpenExecutor<T> newExecutor(Context context, Class<T> fragmentClass){
        return new OpenExecutor<>(context,fragmentClass);
    }

    @Override
    public void onBackPressed() {
        // A fragment consumes the press by returning true; otherwise the activity handles back
        // normally.
        if (showingFragment!= null && showingFragment instanceof IBackKeyCallback){
            if (((IBackKeyCallback)showingFragment).onBack()){
                return;
            }
        }
        super.onBackPressed();
    }

    public static class OpenExecutor<T extends Fragment>{

        private Class<T> fragmentClass;
        private Context context;
        private Bundle arguments;
        /**
         * Colour resource used when setStatusBarColor is not called.
         */
        private int statusBarColor = R.color.white;
        public OpenExecutor (Context context, Class<T> fragmentClass){
            this.context = context;
            this.fragmentClass = fragmentClass;
        }
        public Bundle getArguments() {
            return arguments;
        }

        public OpenExecutor<T> setArguments(Bundle arguments) {
            this.arguments = arguments;
            return this;
        }

        public int getStatusBarColor() {
            return statusBarColor;
        }

        public OpenExecutor<T> setStatusBarColor(int statusBarColor) {
            this.statusBarColor = statusBarColor;
            return this;
        }
        /**
         * The extra keys set here must match the ones onCreate reads; each call starts a new host
         * activity.
         */
        public void open(){
            Intent intent  = new Intent(context,FragmentContainerActivity.class);
            intent.putExtra("fragment",fragmentClass.getName());
            intent.putExtra("arguments",arguments);
            intent.putExtra("statusBarColor",statusBarColor);
            context.startActivity(intent);
        }
    }
}
