package app.data.dao

import androidx.lifecycle.LiveData
import app.data.entity.ChapterInfo

/**
 * 章节数据源接口。
 */
interface EpisodeSource {
    /**
     * 按页码读取章节列表。
     *
     * @param page 页码。
     */
    suspend fun loadEpisodes(page: Int): List<ChapterInfo>;

    /**
     * 根据ID查找单个章节。
     *
     * @param id 章节标识。
     */
    suspend fun findById(id: Long): ChapterInfo?;

    /**
     * 保存章节信息。
     */
    fun saveEpisode(episode: ChapterInfo);

    /**
     * 获取章节总数。
     */
    fun size(): Int;

    /**
     * 获取最新章节。
     */
    suspend fun fetchLatest(): List<ChapterInfo>;

    /**
     * 获取指定页的数据容器。
     */
    fun getPageLiveData(page: Int): LiveData<List<ChapterInfo>>;
}
