/*
 * Declares a view-model class that has no fields or methods.
 */
package com.cyrelix.www.business.viewmodel;

public class DialogRepayCouponVM {
}
