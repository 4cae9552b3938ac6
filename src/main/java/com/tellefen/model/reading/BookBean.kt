package com.tellefen.model.reading

/** The reader module's book is the Room entity of com.cyvanex.model.reading. */
typealias BookBean = com.cyvanex.model.reading.BookBean
