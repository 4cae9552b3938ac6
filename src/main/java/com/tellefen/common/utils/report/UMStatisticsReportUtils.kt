package com.tellefen.common.utils.report

/** The Umeng event report helper of the common library, under this package's name. */
typealias UMStatisticsReportUtils = com.cyvanex.tellefen.commonlib.utils.UMStatisticsReportUtils
