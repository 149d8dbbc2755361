// Stand-in server page script: the functions the app's JS bridge calls in the page; each shows what came in.
function show(text) {
    var line = document.createElement('p');
    line.textContent = text;
    document.getElementById('log').appendChild(line);
}
function loginSuccess(data) { show('已登录'); }
function nativeMessage(message) { show('消息: ' + JSON.stringify(message)); }
function getNativeBorrowInfoMsg(info) { show('借款信息: ' + info); }
function getBlackBox(box) { show('设备指纹: ' + box); }
function showReasonSelectDialogMsg(reason) { show('原因: ' + reason); }
function getImgData(img) { show('图片: ' + img.length + ' 字符'); }
function postshareex(media) { show('开始分享: ' + media); }
function postshareaf(media) { show('分享成功: ' + media); }
function shareContent() {
    return {shareAppUrl: location.href, shareAppTitle: document.title, shareAppContent: document.title + ' - 精选好物',
        shareAppImage: location.origin + '/img/share.png', isSubmit: 'Y', sharePage: document.body.getAttribute('data-page')};
}
function alaShareData() {
    var content = shareContent();
    content.type = 'share';
    return JSON.stringify(content);
}
function share() { alaAndroid.shareData(JSON.stringify(shareContent())); }
function openPage(path) { location.href = location.origin + path; }
if (window.otosaas) {
    otosaas.receiveLocation = function (longitude, latitude) { show('位置: ' + longitude + ', ' + latitude); };
}
