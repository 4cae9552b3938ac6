package com.tellefen.common.utils.report

/** The event report helper of the base layer, under this package's name. */
typealias ApplogReportUtils = com.cyvanex.config.tool.report.ApplogReportUtils
