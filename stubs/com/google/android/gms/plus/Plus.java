/*
 * Stand-in for Google+ of Google Play services, which no registry here serves: only the API and
 * scope names that the sign-in asks for.
 */
package com.google.android.gms.plus;

public class Plus {
	public static final String API = "Plus.API";
	public static final String SCOPE_PLUS_LOGIN = "https://www.googleapis.com/auth/plus.login";
}
