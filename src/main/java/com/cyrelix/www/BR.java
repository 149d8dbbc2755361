/*
 * Maps each data binding variable name to a fixed int, numbered from zero in alphabetical order of
 * the names, so that bindings can refer to variables by id instead of by name.
 */
package com.cyrelix.www;

/** Ids of the data binding variables, as DataBinderMapper's name table numbers them. */
public class BR {
    /**
     * Id 0 names no variable of its own; the data binding library uses it to mean every variable
     * at once, as in notifyPropertyChanged(BR._all).
     */
    public static final int _all = 0;
    public static final int adapter = 1;
    public static final int allLimitVM = 2;
    public static final int baseVM = 3;
    public static final int codeLoginGrayVM = 4;
    public static final int confirmCodeGrayVM = 5;
    public static final int error = 6;
    public static final int firstPwdSetGrayVM = 7;
    public static final int hidden = 8;
    public static final int homeVM = 9;
    public static final int image = 10;
    public static final int imageViewModel = 11;
    public static final int invitationVM = 12;
    public static final int loading = 13;
    public static final int loginGrayVM = 14;
    public static final int loginVM = 15;
    public static final int mainVM = 16;
    public static final int modelState = 17;
    public static final int noData = 18;
    public static final int perViewModel = 19;
    public static final int popVM = 20;
    public static final int prompt = 21;
    public static final int pwdSetModel = 22;
    public static final int splashVM = 23;
    public static final int state = 24;
    public static final int topBarVM = 25;
    public static final int viewModel = 26;
    /**
     * Highest id, making 28 in all. Since numbering follows alphabetical order, a name added
     * between existing ones moves every id after it.
     */
    public static final int vm = 27;
}
