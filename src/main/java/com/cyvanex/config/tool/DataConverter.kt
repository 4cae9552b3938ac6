package com.cyvanex.config.tool

import androidx.room.TypeConverter
import com.alibaba.fastjson.JSON
import com.tellefen.model.reading.ParagraphBean
import com.tellefen.model.reading.SentenceBean

/**
 * Room's type converter for the chapter table: the paragraph and sentence lists are kept as JSON text.
 */
class DataConverter {

    @TypeConverter
    fun saveParagraphsToString(paragraphs: MutableList<ParagraphBean>?): String? =
        paragraphs?.let { JSON.toJSONString(it) }

    @TypeConverter
    fun loadParagraphsFromString(text: String?): MutableList<ParagraphBean> =
        if (text.isNullOrEmpty()) mutableListOf() else JSON.parseArray(text, ParagraphBean::class.java)

    @TypeConverter
    fun saveSentenceToString(sentence: MutableList<SentenceBean>?): String? =
        sentence?.let { JSON.toJSONString(it) }

    @TypeConverter
    fun loadSentenceFromString(text: String?): MutableList<SentenceBean> =
        if (text.isNullOrEmpty()) mutableListOf() else JSON.parseArray(text, SentenceBean::class.java)
}
