package com.cyrelix.www.business.viewmodel;

import com.framework.core.vm.BaseVM;

/**
 * View model type of the share panel and QR code popups (PopInvitationBinding, PopQrCodeBinding);
 * InvitationUtils wires their views, so they bind nothing from it.
 */
public class InvitationVM extends BaseVM {
}
