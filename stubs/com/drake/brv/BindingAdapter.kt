// Stand-in for com.drake.brv.BindingAdapter (liangjingkanji BRV): typed models bound to item layouts.
package com.drake.brv

import android.annotation.SuppressLint
import android.content.Context
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.drake.brv.item.ItemStableId
import kotlin.reflect.KClass
import kotlin.reflect.KType

@Suppress("UNCHECKED_CAST", "MemberVisibilityCanBePrivate")
open class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    /** The list this adapter is attached to, null before. */
    var rv: RecyclerView? = null

    @JvmField
    var onCreate: (BindingViewHolder.(viewType: Int) -> Unit)? = null

    @JvmField
    var onBind: (BindingViewHolder.() -> Unit)? = null

    fun onCreate(block: BindingViewHolder.(viewType: Int) -> Unit) {
        onCreate = block
    }

    fun onBind(block: BindingViewHolder.() -> Unit) {
        onBind = block
    }

    // <editor-fold desc="types">

    /** Model class (a KType, KClass or Class) to its layout, for exact classes. */
    @JvmField
    val typePool: MutableMap<Any, Any.(Int) -> Int> = LinkedHashMap()

    /** Same for interfaces: every model implementing the key uses its layout. */
    @JvmField
    val interfacePool: MutableMap<Any, Any.(Int) -> Int> = LinkedHashMap()

    inline fun <reified M> addType(@LayoutRes layout: Int) {
        val pool = if (M::class.java.isInterface) interfacePool else typePool
        pool[M::class] = { layout }
    }

    inline fun <reified M> addType(noinline block: M.(position: Int) -> Int) {
        val pool = if (M::class.java.isInterface) interfacePool else typePool
        pool[M::class] = block as Any.(Int) -> Int
    }

    private fun keyClass(key: Any): Class<*>? = when (key) {
        is Class<*> -> key
        is KClass<*> -> key.java
        is KType -> (key.classifier as? KClass<*>)?.java
        else -> null
    }

    override fun getItemViewType(position: Int): Int {
        val model = getModel<Any>(position)
        val exact = typePool.entries.firstOrNull { keyClass(it.key) == model.javaClass }
            ?: interfacePool.entries.firstOrNull { keyClass(it.key)?.isInstance(model) == true }
            ?: throw IllegalStateException("No item type added for " + model.javaClass.name)
        return exact.value.invoke(model, position)
    }

    // </editor-fold>

    // <editor-fold desc="clicks">

    private val clickListeners = HashMap<Int, BindingViewHolder.(Int) -> Any?>()
    private val longClickListeners = HashMap<Int, BindingViewHolder.(Int) -> Any?>()

    /** Minimum time between two handled clicks of one view, in milliseconds. */
    var debounceClickInterval: Long = 500

    fun onClick(@IdRes vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Any?) {
        for (i in id) clickListeners[i] = block
    }

    fun onClick(@IdRes id: Int, block: BindingViewHolder.(viewId: Int) -> Any?) {
        clickListeners[id] = block
    }

    fun onLongClick(@IdRes vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Any?) {
        for (i in id) longClickListeners[i] = block
    }

    fun onLongClick(@IdRes id: Int, block: BindingViewHolder.(viewId: Int) -> Any?) {
        longClickListeners[id] = block
    }

    // </editor-fold>

    // <editor-fold desc="headers, footers and models">

    var headers: List<Any?> = ArrayList()
        @SuppressLint("NotifyDataSetChanged") set(value) {
            field = ArrayList(value)
            notifyDataSetChanged()
        }

    var footers: List<Any?> = ArrayList()
        @SuppressLint("NotifyDataSetChanged") set(value) {
            field = ArrayList(value)
            notifyDataSetChanged()
        }

    val headerCount: Int get() = headers.size
    val footerCount: Int get() = footers.size
    val modelCount: Int get() = models?.size ?: 0

    @JvmOverloads
    @SuppressLint("NotifyDataSetChanged")
    fun addHeader(model: Any?, index: Int = -1, animation: Boolean = false) {
        val at = if (index == -1 || index > headerCount) 0 else index
        (headers as MutableList<Any?>).add(at, model)
        if (animation) notifyItemInserted(at) else notifyDataSetChanged()
    }

    @JvmOverloads
    @SuppressLint("NotifyDataSetChanged")
    fun addFooter(model: Any?, index: Int = -1, animation: Boolean = false) {
        val at = if (index == -1 || index > footerCount) footerCount else index
        (footers as MutableList<Any?>).add(at, model)
        if (animation) notifyItemInserted(headerCount + modelCount + at) else notifyDataSetChanged()
    }

    fun isHeader(position: Int): Boolean = position < headerCount

    fun isFooter(position: Int): Boolean = position >= headerCount + modelCount && position < itemCount

    /** The models between headers and footers; a list set here is copied unless it is an ArrayList. */
    var models: List<Any?>? = null
        /**
         * This stub stores the list as given, unlike the library, which also flattens the sublists
         * of expanded ItemExpand models into it.
         */
        @SuppressLint("NotifyDataSetChanged") set(value) {
            field = when (value) {
                null -> null
                is ArrayList<*> -> value as ArrayList<Any?>
                else -> ArrayList(value)
            }
            notifyDataSetChanged()
        }

    /** The models as a list to add to or remove from; an empty one is made when none is set. */
    var mutable: ArrayList<Any?>
        get() {
            if (models == null) models = ArrayList()
            return models as ArrayList<Any?>
        }
        set(value) {
            models = value
        }

    fun <M> getModel(position: Int): M = when {
        isHeader(position) -> headers[position]
        isFooter(position) -> footers[position - headerCount - modelCount]
        else -> models!![position - headerCount]
    } as M

    @JvmOverloads
    @SuppressLint("NotifyDataSetChanged")
    fun addModels(models: List<Any?>?, animation: Boolean = true, index: Int = -1) {
        if (models.isNullOrEmpty()) return
        val current = this.models
        if (current.isNullOrEmpty()) {
            this.models = ArrayList(models)
            return
        }
        val list = mutable
        val at = if (index == -1 || index > list.size) list.size else index
        list.addAll(at, models)
        if (animation) notifyItemRangeInserted(headerCount + at, models.size) else notifyDataSetChanged()
    }

    // </editor-fold>

    override fun getItemCount(): Int = headerCount + modelCount + footerCount

    override fun getItemId(position: Int): Long =
        (getModel<Any?>(position) as? ItemStableId)?.itemId ?: RecyclerView.NO_ID

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        rv = recyclerView
    }

    /**
     * This stub inflates a plain view, unlike the library, which can also inflate the layout
     * through DataBinding and set the model on that binding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        val holder = BindingViewHolder(itemView)
        onCreate?.invoke(holder, viewType)
        return holder
    }

    /**
     * In this stub only the onBind block runs, unlike the library, which also calls onBind on a
     * model implementing its ItemBind interface.
     */
    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.bind(getModel(position))
    }

    inner class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        @JvmField
        var context: Context = itemView.context

        val adapter: BindingAdapter get() = this@BindingAdapter

        /** Binding of the item layout, made by the caller through its static bind(View) and kept here. */
        @JvmField
        var viewBinding: ViewBinding? = null

        private var model: Any? = null

        /** Index of the model in [models] (its adapter position less the headers). */
        val modelPosition: Int get() = layoutPosition - headerCount

        init {
            for ((id, block) in clickListeners) {
                val view = itemView.findViewById<View>(id) ?: continue
                var last = -debounceClickInterval
                view.setOnClickListener {
                    val now = SystemClock.elapsedRealtime()
                    if (now - last >= debounceClickInterval) {
                        last = now
                        block.invoke(this, id)
                    }
                }
            }
            for ((id, block) in longClickListeners) {
                val view = itemView.findViewById<View>(id) ?: continue
                view.setOnLongClickListener {
                    block.invoke(this, id)
                    true
                }
            }
        }

        internal fun bind(model: Any?) {
            this.model = model
            onBind?.invoke(this)
        }

        fun <M> getModel(): M = model as M

        inline fun <reified M> getModelOrNull(): M? = getModel<Any?>() as? M

        fun <V : View?> findView(@IdRes id: Int): V = itemView.findViewById<View>(id) as V

        inline fun <reified B : ViewBinding> getBinding(): B {
            viewBinding?.let { return it as B }
            val bound = B::class.java.getMethod("bind", View::class.java).invoke(null, itemView) as B
            viewBinding = bound
            return bound
        }
    }
}
