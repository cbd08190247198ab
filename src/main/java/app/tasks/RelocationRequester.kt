/*
 * A UI node that reports no bring-into-view support of its own and adds itself to its
 * RequestQueue's list on attach and removes itself on detach.
 */
package app.tasks

import node.UiNode

class RelocationRequester : UiNode() {
    @JvmField var requester: RequestQueue? = null

    override val supportsBringIntoView: Boolean
        get() = false

    override fun onAttach() {
        requester?.let {
            it.requests.remove(this)
        }
        requester?.let {
            it.requests.add(this)
        }
        requester = requester
    }

    override fun onDetach() {
        requester?.let {
            it.requests.remove(this)
        }
    }
}
