// Stand-in for Google sign-in's GoogleSignInAccount, the signed-in account. The sign-in stand-in never signs
// anyone in, so no account is ever made; the members are the ones the app reads.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;

public abstract class GoogleSignInAccount {

    public abstract String getId();

    public abstract Uri getPhotoUrl();

    public abstract String getDisplayName();
}
