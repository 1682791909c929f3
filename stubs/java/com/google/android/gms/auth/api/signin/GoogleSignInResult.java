// Stand-in for Google sign-in's GoogleSignInResult. Play services is not installed here, so every result is a
// failure with no account.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInResult {

    public boolean isSuccess() {
        return false;
    }

    public GoogleSignInAccount getSignInAccount() {
        return null;
    }
}
