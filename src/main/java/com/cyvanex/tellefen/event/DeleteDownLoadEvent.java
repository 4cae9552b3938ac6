package com.cyvanex.tellefen.event;

/**
 * @ClassName DeleteDownLoadEvent
 * @Description 删除下载管理bean
 */
public class DeleteDownLoadEvent {
}
