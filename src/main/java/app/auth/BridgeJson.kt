package app.auth

import org.json.JSONObject

/** The page's JSON form of a file. */
fun encode(file: NestFile): JSONObject =
    JSONObject()
        .put("name", file.name)
        .put("path", file.path)
        .put("isDir", file.isDir)
        .put("size", file.size)
        .put("modified", file.modified)
        .put("mime", file.mime)

/** One upload progress event for the page: the file, its percent and its place in the batch. */
fun event(file: String, percent: Int, index: Int, total: Int): JSONObject =
    JSONObject()
        .put("file", file)
        .put("percent", percent)
        .put("index", index)
        .put("total", total)
