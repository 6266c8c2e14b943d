/*
 * A click listener that runs one of several activity actions, chosen by the id given at
 * construction. Id 0 sends a back press to a TosActivity; ids 1 to 5, and any other value, call a
 * different static method on AboutActivity with the clicked view.
 */
package com.tortedex.app.activities;

import android.view.View;

import com.tortedex.app.base.BaseActivity;

public final /* synthetic */ class TosActivity$$ExternalSyntheticLambda0 implements View.OnClickListener {
    public final /* synthetic */ int classId;
    public final /* synthetic */ BaseActivity activity;


    @Override
    public final void onClick(View view) {
        // The id picks the target, and the matching cast must fit the activity passed in. An
        // AboutActivity with id 0, or a TosActivity with any other id, throws ClassCastException.
        switch (classId){
            case 0:
                ((TosActivity) activity).onBackPressed();
                break;
            case 1:
                AboutActivity.$r8$lambda$bgyGnb_4uI5AHC1SxFcogln419A((AboutActivity) activity, view);
                break;
            case 2:
                AboutActivity.$r8$lambda$U1Ci9qAwk8iXH4RovJoSNrXw90g((AboutActivity) activity, view);
                break;
            case 3:
                AboutActivity.$r8$lambda$xVx3DzlGl7oMUWPgClcIf6knnfY((AboutActivity) activity, view);
                break;
            case 4:
                AboutActivity.$r8$lambda$C0_kkxoib9jKwz7Zknk1G8vc30M((AboutActivity) activity, view);
                break;
            case 5:
                AboutActivity.$r8$lambda$gBYI5YwHIXaWLUlataliJSmxMy8((AboutActivity) activity, view);
                break;
            // Every id outside 0 to 5, including negative ones, falls through to this call.
            default:
                AboutActivity.$r8$lambda$79lJl8FhKqPGNG7k77A0LySBtrE((AboutActivity) activity, view);
                break;
        }
    }   public TosActivity$$ExternalSyntheticLambda0(BaseActivity activity,int id){
        this.classId=id;
        this.activity=activity;
    }
}
